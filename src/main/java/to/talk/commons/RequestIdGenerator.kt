package to.talk.commons

import org.apache.commons.lang3.RandomStringUtils

/**
 * getRandomId generates a random string of the given length (8 by default) that has digits + lowercase + uppercase characters.
 */
fun getRandomId(length: Int = 8): String = RandomStringUtils.random(length, true, true)
