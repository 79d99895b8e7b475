package to.go.bratanix.pendo

/**
 * The app's handle on the Pendo analytics service. The app component creates it once at start;
 * no caller reads anything from it.
 */
interface IPendoService
