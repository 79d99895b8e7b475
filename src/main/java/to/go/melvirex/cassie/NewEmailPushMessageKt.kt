/*
 * Holds one Gson type token for List<Participant>, used to parse participant JSON.
 */
@file:JvmName("NewEmailPushMessageKt")

package to.go.melvirex.cassie

import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

val type: Type = object: TypeToken<List<Participant>>() {}.type!!
