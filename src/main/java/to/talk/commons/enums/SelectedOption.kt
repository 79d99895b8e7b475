/*
 * Two options, each carrying its lowercase string value.
 */
package to.talk.commons.enums

enum class SelectedOption (val value: String) {
    DEFAULT(value = "default"),
    CUSTOM(value = "custom")
}
