package androidx.databinding;

/**
 * The app module's merged mapper that the data binding build generates; DataBindingUtil loads it
 * by name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jalvivan.moduledevs.DataBinderMapperImpl());
  }
}
