package to.go.zendezo.poko;

public final class R {
    private R() { }
}
