/*
 * Callback whose b ignores its argument and calls onResume on qu0.p(host); a always reports 5.
 */
package unnamed;

public final class ResumeCallback implements qn6 {
    public final qu0 host;

    @Override
    public final int a() {
        return 5;
    }

    @Override
    public final void b(gf2 delegate) {
        qu0.p(this.host).onResume();
    }

    public ResumeCallback(qu0 helper) {
        this.host = helper;
    }
}
