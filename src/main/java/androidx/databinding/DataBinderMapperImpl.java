package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it merges the app module's mapper, which in turn
 * names the base adapters mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new to.go.bratanix.DataBinderMapperImpl());
  }
}
