package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil asks for every layout: the app module's mapper
 * and, through its dependencies, the base module's and the adapters library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new fit.quavevo.ssiapppro.DataBinderMapperImpl());
  }
}
