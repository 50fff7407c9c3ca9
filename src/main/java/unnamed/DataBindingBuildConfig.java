/*
 * Compile-time constants that name the data binding library package and mark its build as release
 * with debugging off.
 */
package unnamed;

/**
 *  数据绑定构建配置
 */
public final class DataBindingBuildConfig {
  public static final String LIBRARY_PACKAGE = "androidx.databinding.library";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
}
