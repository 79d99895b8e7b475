/*
 * Exposes a session's stored values as qualified Dagger bindings, each read from a single
 * session-scoped SessionStore.
 */
package to.go.bratanix.components.session.module

import android.content.Context

import dagger.Module
import dagger.Provides

import to.go.bratanix.session.SessionStore
import to.go.synetra.annotations.AccountId
import to.go.synetra.annotations.Email
import to.go.synetra.annotations.FirstLoginOnTitan
import to.go.synetra.annotations.MailBaseUrl
import to.go.synetra.annotations.MailIdNumber
import to.go.synetra.annotations.SessionId
import to.go.synetra.annotations.StorePrefix
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope

@Module
class SessionModule(
        private val prefix: String,
        private val sessionStore: SessionStore? = null
) {

  /**
   * A store passed to the constructor is used as is; otherwise a new one is built from the
   * application context and the module's prefix.
   */
  @SessionScope
  @Provides
  fun provideSessionStore(@ApplicationContext context: Context): SessionStore =
          sessionStore ?: SessionStore(context, prefix)

  /**
   * Each value is session-scoped, so the store is read once, at first injection; later changes to
   * the store are not seen by that component's graph.
   */
  @SessionScope
  @Provides
  @SessionId
  fun provideSessionID(sessionStore: SessionStore) = sessionStore.session

  @SessionScope
  @Provides
  @MailBaseUrl
  fun providerMailBaseUrl(sessionStore: SessionStore) = sessionStore.mailBaseUrl

  @SessionScope
  @Provides
  @Email
  fun provideEmail(sessionStore: SessionStore) = sessionStore.email

  @SessionScope
  @Provides
  @MailIdNumber
  fun provideMailIdNumber(sessionStore: SessionStore) = sessionStore.mailIdNumber

  @SessionScope
  @Provides
  @AccountId
  fun provideAccountId(sessionStore: SessionStore) = sessionStore.accountId

  @SessionScope
  @Provides
  @StorePrefix
  fun provideStorePrefix(sessionStore: SessionStore) = sessionStore.storePrefix

  @SessionScope
  @Provides
  @FirstLoginOnTitan
  fun provideFirstLogin(sessionStore: SessionStore) = sessionStore.firstLoginOnTitan
}
