/*
 * Holds the account mail service identifier string for the Flock cloud service.
 */
package to.talk.commons

const val MAIL_SERVICE_FLOCK_CLOUD = "flock_cloud"
