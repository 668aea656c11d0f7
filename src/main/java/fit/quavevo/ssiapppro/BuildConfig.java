package fit.quavevo.ssiapppro;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "fit.quavevo.ssiapppro";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "a0064";
  public static final int VERSION_CODE = 103;
  public static final String VERSION_NAME = "1.0.3";
}
