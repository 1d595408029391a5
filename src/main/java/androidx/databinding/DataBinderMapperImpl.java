package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name. It merges the app's own mapper
 * and the personalization module's; each mapper added here also brings in the mappers its
 * collectDependencies() names (the data binding adapters and the other modules).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garvirio.emee.DataBinderMapperImpl());
    addMapper(new com.garvirio.personalizationmodule.DataBinderMapperImpl());
  }
}
