package to.go.dordetro.poko;

public final class R {
    public static final class string {
        public static final int app_name = 2131755084;
    }
    private R() { }
}
