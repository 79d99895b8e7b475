/*
 * Builds the HTML page that a message body is shown in. It holds a fixed inline stylesheet, a
 * device-width viewport and a message-box div that holds the body. The styles set the base font
 * and colours, the link colours, and wrapping so long words and pre text stay within the width.
 * They also hide vertical overflow on body and style search-match highlights and inline download
 * prompts. The body is inserted as given, with no escaping, so callers pass markup; plain text
 * holding < or & would be parsed as HTML.
 */
package to.go.bratanix.message

/**
 * Returns an html document wrapping the supplied message body.
 */
fun getHtml(body: String): String {
    // trimMargin strips each line up to and including its leading '|' and drops the blank first
    // and last lines. For example, "        |<html>" becomes "<html>", and the result starts with
    // <!DOCTYPE html>. The $body substitution happens before trimming, so any body line whose
    // first non-blank character is '|' also loses that prefix. Inner lines of a multi-line body
    // lose the template's indentation, but HTML treats that whitespace alike.
    return """
        |<!DOCTYPE html>
        |<html>
        |   <head>
        |       <style>
        |           html, body {
        |               font-size: 14.5px;
        |               line-height: 1.5;
        |               color: #333;
        |               background-color: transparent;
        |               border: 0;
        |               margin: 0;
        |               padding: 0;
        |               font-family: -apple-system, BlinkMacSystemFont, Segoe UI, Ubuntu, Helvetica, Arial, sans-serif;
        |               margin: 0;
        |
        |               -webkit-text-size-adjust: auto;
        |               word-wrap: break-word; -webkit-nbsp-mode: space; -webkit-line-break: after-white-space;
        |           }
        |
        |           strong, b, .bold {
        |               font-weight: 600;
        |           }
        |
        |           body {
        |               padding: 0;
        |               overflow-y: hidden;
        |               word-break: break-word;
        |               -webkit-font-smoothing: antialiased;
        |           }
        |
        |           a {
        |               color: #2170f4;
        |           }
        |
        |           a:hover {
        |               color: #3187e1;
        |           }
        |
        |           a:visited {
        |               color: darken(#2170f4, 10%);
        |           }
        |
        |           a img {
        |               border-bottom: 0;
        |           }
        |
        |           body.heightDetermined {
        |               overflow-y: hidden;
        |           }
        |
        |           div,pre {
        |               max-width: 100%;
        |           }
        |
        |           pre {
        |               white-space: pre-wrap;
        |               word-wrap: break-word;
        |           }
        |
        |           pre.flockmail-plaintext {
        |               white-space: pre-wrap;
        |               word-wrap: break-word;
        |           }
        |
        |           img {
        |               border: 0;
        |           }
        |
        |           search-match, .search-match {
        |               background: #fff000;
        |               border-radius: 3px;
        |               box-shadow: 0 0.5px 0.5px rgba(0,0,0,0.25);
        |               &.current-match {
        |                 background: #ff8b1a;
        |               }
        |           }
        |
        |           .inline-download-prompt {
        |               border: solid 1px rgba(0, 0, 0, 0.09);
        |               border-radius: 2px;
        |               color: #333;
        |               background: #fdfdfd;
        |               margin: 4px 0;
        |               padding: 4px 8px;
        |               cursor: pointer;
        |               display: inline-block;
        |               white-space: nowrap;
        |               text-overflow: ellipsis;
        |               overflow: hidden;
        |           }
        |           .inline-download-prompt:hover {
        |               cursor: pointer;
        |               color: #333;
        |               border: solid 1px rgba(0, 0, 0, 0.16);
        |           }
        |           table {
        |               word-break: initial;
        |               border-collapse: collapse;
        |           }
        |       </style>
        |       <meta name="viewport" content="width=device-width, initial-scale=1.0">
        |   </head>
        |   <body>
        |       <div id="message-box">
        |           $body
        |       </div>
        |   </body>
        |</html>
    """.trimMargin()
}
