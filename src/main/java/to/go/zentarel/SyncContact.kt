/*
 * Shared JSON key for the cursor, used by the sync request and response.
 */
package to.go.zentarel

const val CURSOR = "cv"
