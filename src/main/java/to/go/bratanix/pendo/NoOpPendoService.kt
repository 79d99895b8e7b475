package to.go.bratanix.pendo

/**
 * Used when Pendo is disabled in AppConfig.
 */
object NoOpPendoService : IPendoService
