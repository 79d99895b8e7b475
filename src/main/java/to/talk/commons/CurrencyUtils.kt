/*
 * Looks up a currency's symbol as shown in the device's default locale.
 */
package to.talk.commons

import java.util.Currency
import java.util.Locale

fun getCurrencySymbol(currencyCode: String): String = Currency.getInstance(currencyCode).getSymbol(Locale.getDefault())
