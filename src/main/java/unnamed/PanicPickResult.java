package unnamed;

public final class PanicPickResult extends ct0 {
    public final int kind;
    public final Object value;

    public PanicPickResult(Throwable th) {
        this.kind = 0;
        ps1 status = ps1.m.g("Panic! This is a bug!").f(th);
        at0 defaultResult = at0.e;
        f32.j("drop status shouldn't be OK", !status.e());
        this.value = new at0(null, null, status, true);
    }

    @Override
    public final at0 a(n91 args) {
        switch (this.kind) {
            case 0:
                return (at0) this.value;
            default:
                return at0.a((ps1) this.value);
        }
    }

    @Override // java.lang.Object
    public String toString() {
        switch (this.kind) {
            case 0:
                qz toStringHelper = new qz(PanicPickResult.class.getSimpleName());
                toStringHelper.d((at0) this.value, "panicPickResult");
                return toStringHelper.toString();
            default:
                return super.toString();
        }
    }

    public PanicPickResult(ps1 status) {
        this.kind = 1;
        this.value = status;
    }
}
