/*
 * Class marker annotation with SOURCE retention, so reflection never sees it.
 */
package to.go.vallevik.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class Patcher
