package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name. It joins the app's mapper with those of the IM
 * module and the linkage library; MergedDataBinderMapper also pulls in each one's dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dorredor.boosterus.DataBinderMapperImpl());
    addMapper(new com.dravira.im.DataBinderMapperImpl());
    addMapper(new com.kunminx.linkage.DataBinderMapperImpl());
  }
}
