/*
 * Abstract subclass of BaseFragment with an empty body and no members.
 */
package to.go.bratanix

abstract class BaseLoggedInFragment : BaseFragment()
