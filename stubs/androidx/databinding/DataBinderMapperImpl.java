/*
 * Stand-in for androidx.databinding.DataBinderMapperImpl, which the data-binding compiler generates in
 * the app (the runtime, databinding-runtime, is not served by the registry): the mapper DataBindingUtil
 * asks, a MergedDataBinderMapper holding the app's mapper, com.quavetro.user.DataBinderMapperImpl,
 * which chains every part's mapper through collectDependencies().
 *
 * The mappers are loaded by class name. The app's mapper compiles only once every part it names
 * compiles, and the parts come into the build one by one (pom.xml's excludes). While the app's mapper
 * is not in the build, the part mappers are added from the list below instead, skipping those not in
 * the build yet. The list is the app mapper's collectDependencies(), then the four part mappers it
 * does not name (ticket, exhibition, ground, device), so that those parts' screens bind while they are
 * brought in; once the app's mapper is in the build only what its collectDependencies() names is used.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    private static final String APP_MAPPER = "com.quavetro.user.DataBinderMapperImpl";

    private static final String[] PART_MAPPERS = {
            "androidx.databinding.library.baseAdapters.DataBinderMapperImpl",
            "cn.telnofen.im.DataBinderMapperImpl",
            "com.quavetro.clockin.DataBinderMapperImpl",
            "com.quavetro.community.DataBinderMapperImpl",
            "com.quavetro.gift.DataBinderMapperImpl",
            "com.quavetro.health.DataBinderMapperImpl",
            "com.quavetro.pingroup.DataBinderMapperImpl",
            "com.quavetro.redpacket.DataBinderMapperImpl",
            "com.quavetro.reward.DataBinderMapperImpl",
            "com.quavetro.subject.DataBinderMapperImpl",
            "com.velvevia.area.DataBinderMapperImpl",
            "com.velvevia.common.DataBinderMapperImpl",
            "com.velvevia.user.DataBinderMapperImpl",
            // not named by the app's mapper
            "com.quavetro.ticket.DataBinderMapperImpl",
            "com.quavetro.exhibition.DataBinderMapperImpl",
            "com.quavetro.ground.DataBinderMapperImpl",
            "com.quavetro.device.DataBinderMapperImpl",
    };

    DataBinderMapperImpl() {
        DataBinderMapper app = load(APP_MAPPER);
        if (app != null) {
            addMapper(app);
        } else {
            for (String name : PART_MAPPERS) {
                DataBinderMapper part = load(name);
                if (part != null) {
                    addMapper(part);
                }
            }
        }
    }

    /** A new instance of the mapper class, or null when the class is not in the build. */
    private static DataBinderMapper load(String className) {
        Class<?> mapperClass;
        try {
            mapperClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
        try {
            return (DataBinderMapper) mapperClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + className, e);
        }
    }
}
