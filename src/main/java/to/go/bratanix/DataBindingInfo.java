/*
 * Declares an empty public class with no fields or methods.
 */
package to.go.bratanix;

public class DataBindingInfo {
}
