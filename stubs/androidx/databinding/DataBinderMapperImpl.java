/*
 * Stand-in for androidx.databinding.DataBinderMapperImpl, which the data-binding compiler generates in
 * the app (the runtime, databinding-runtime, is not served by the registry): the mapper DataBindingUtil
 * asks, a MergedDataBinderMapper holding the app's mapper, com.quavetro.user.DataBinderMapperImpl,
 * which chains every part's mapper through collectDependencies().
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.quavetro.user.DataBinderMapperImpl());
    }
}
