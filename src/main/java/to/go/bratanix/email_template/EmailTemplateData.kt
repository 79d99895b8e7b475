/*
 * Flattens a TemplateInfo into string parameters: name, count, id and type always, template_source
 * only when a source is set.
 */
@file:JvmName("EmailTemplateData")

package to.go.bratanix.email_template

fun TemplateInfo.getMedusaParams(): Map<String, String> {
  val params = mutableMapOf(
      "template_name" to name,
      "no_of_templates" to noOfTemplates.toString(),
      "template_id" to id.toString(),
      "template_type" to type.value
  )

  source?.let { params["template_source"] = it.value }
  return params.toMap()
}
