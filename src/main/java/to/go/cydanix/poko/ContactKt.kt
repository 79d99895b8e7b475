/*
 * Maps a contact received from the server onto the local Room entity.
 */
@file:JvmName("ContactKt")

package to.go.cydanix.poko

fun ServerContact.toContact(): Contact {
    // email!! throws when the server sent no email; lookup orders keep their defaults.
    return Contact(id = this.id,
            email = this.properties.email!!,
            name = this.properties.name,
            firstName = this.properties.firstName,
            lastName = this.properties.lastName)
}
