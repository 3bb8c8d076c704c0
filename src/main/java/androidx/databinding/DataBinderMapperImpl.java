/*
 * The package-private constructor registers one mapper: the generated DataBinderMapperImpl of the
 * app package, which has the same simple name but lives in a different package.
 */
package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by this name: the app's own mapper and, through
 * its dependencies, the library's base adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new restore.deleted.messages.recoveryapp.DataBinderMapperImpl());
  }
}
