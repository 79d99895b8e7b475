package to.go.cydanix.poko;

public final class R {
  private R() {
  }
}
