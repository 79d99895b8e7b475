/*
 * One default Gson instance shared package-wide; ForgotPasswordFailureResponse uses it to parse
 * error bodies.
 */
package to.go.brimeza

import com.google.gson.Gson

val gson = Gson()
