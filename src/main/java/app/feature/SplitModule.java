package app.feature;

/** A feature (name, version) an install needs, as the install support code names it. */
public class SplitModule extends com.google.android.gms.common.Feature {
    public SplitModule(String name, long version) {
        super(name, version);
    }
}
