package compose;

/**
 * Holds the app's paired colour tokens. Each ColorToken is built from two ColorResources values,
 * and the order of the two arguments matters: several pairs below appear in both orders.
 */
public final class ThemeColors {
    /**
     * This is the only instance, because the constructor is private. Callers reach every token
     * through it.
     */
    public static final ThemeColors instance = new ThemeColors();

    /**
     * The five static pairs are created once, when the class is initialised. Every call to their
     * getters returns that same object, so comparing two calls with == gives true.
     */
    private static final ColorToken primaryPair =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.B, com.valvorix.common.common_resources.ColorResources.B);

    private static final ColorToken secondaryPair =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.X, com.valvorix.common.common_resources.ColorResources.X);

    private static final ColorToken tertiaryPair =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.f0, com.valvorix.common.common_resources.ColorResources.f0);

    private static final ColorToken surfacePair =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.A, com.valvorix.common.common_resources.ColorResources.A);

    /**
     * This is the only static pair whose two arguments differ. The same (g0, e0) arguments are
     * written out again in themeJ, themeQ, themeY, themeK0, themeLg0, themeLi, themeLl0, themeLs
     * and themeLz0. Editing this field does not change any of those methods; each one has to be
     * edited separately.
     */
    private static final ColorToken backgroundPair =
        new ColorToken(com.valvorix.common.common_resources.ColorResources.g0, com.valvorix.common.common_resources.ColorResources.e0);

    /**
     * This stays private so that `instance` remains the sole object. A second instance would only
     * duplicate the shared static pairs.
     */
    private ThemeColors() {
    }

    /**
     * Only these four getters hand out a shared object. Every theme method below allocates a new
     * one.
     */
    public final ColorToken getSecondaryPair() {
        return secondaryPair;
    }

    public final ColorToken getTertiaryPair() {
        return tertiaryPair;
    }

    public final ColorToken getSurfacePair() {
        return surfacePair;
    }

    public final ColorToken getBackgroundPair() {
        return backgroundPair;
    }

    /**
     * From here on, each method builds a fresh ColorToken on every call. Two calls to the same
     * method give two distinct objects, so == between them is always false. Code that needs a
     * stable object should keep the result rather than call the method again.
     */
    public final ColorToken themeA() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.Z, com.valvorix.common.common_resources.ColorResources.Z);
    }

    /**
     * These arguments match secondaryPair, but this is a separate object, not the field. themeI0,
     * themeK and themeLl build the same (X, X) pair, so changing secondaryPair leaves all four as
     * they are.
     */
    public final ColorToken themeB() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.X, com.valvorix.common.common_resources.ColorResources.X);
    }

    public final ColorToken themeC() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.k, com.valvorix.common.common_resources.ColorResources.i);
    }

    public final ColorToken themeD() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.l, com.valvorix.common.common_resources.ColorResources.j);
    }

    /**
     * This uses (s, r), as do themeLr0 and themeLv. themeP0 reverses the order to (r, s), so
     * swapping the arguments here would make it equal to themeP0.
     */
    public final ColorToken themeE() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.s, com.valvorix.common.common_resources.ColorResources.r);
    }

    /**
     * This is (X, Z), the most repeated pair in the class. themeS, themeB0, themeL0, themeR0,
     * themeLf, themeLh0, themeLk0, themeLm0, themeLr, themeLu0, themeLw, themeLy and themeLz build
     * it too. The reversed (Z, X) is a distinct token, used by themeC0, themeM0, themeS0 and
     * themeLi0.
     */
    public final ColorToken themeF() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.X, com.valvorix.common.common_resources.ColorResources.Z);
    }

    /**
     * themeLb0, themeLd0, themeLe, themeLj0 and themeLx0 build this same (v, p) pair. A change
     * meant for all of them has to be made in six places.
     */
    public final ColorToken themeG0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.v, com.valvorix.common.common_resources.ColorResources.p);
    }

    /**
     * This shares its first argument, f0, with tertiaryPair, but its second argument is d0 where
     * tertiaryPair has f0. It therefore cannot stand in for getTertiaryPair(). themeV, themeLf0,
     * themeLt0 and themeLy0 repeat this (f0, d0) pair.
     */
    public final ColorToken themeH0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.f0, com.valvorix.common.common_resources.ColorResources.d0);
    }

    public final ColorToken themeI0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.X, com.valvorix.common.common_resources.ColorResources.X);
    }

    public final ColorToken themeJ() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.g0, com.valvorix.common.common_resources.ColorResources.e0);
    }

    public final ColorToken themeK() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.X, com.valvorix.common.common_resources.ColorResources.X);
    }

    /**
     * themeR builds exactly the same (t, r) pair as this method.
     */
    public final ColorToken themeL() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.t, com.valvorix.common.common_resources.ColorResources.r);
    }

    public final ColorToken themeM() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.s, com.valvorix.common.common_resources.ColorResources.s);
    }

    public final ColorToken themeN() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.w, com.valvorix.common.common_resources.ColorResources.w);
    }

    public final ColorToken themeO() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.z, com.valvorix.common.common_resources.ColorResources.z);
    }

    public final ColorToken themeP() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.C, com.valvorix.common.common_resources.ColorResources.C);
    }

    public final ColorToken themeQ() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.g0, com.valvorix.common.common_resources.ColorResources.e0);
    }

    public final ColorToken themeR() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.t, com.valvorix.common.common_resources.ColorResources.r);
    }

    public final ColorToken themeS() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.X, com.valvorix.common.common_resources.ColorResources.Z);
    }

    /**
     * (Z, n) is repeated in themeLd and themeLu. themeLb differs only in its first argument, X.
     */
    public final ColorToken themeT() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.Z, com.valvorix.common.common_resources.ColorResources.n);
    }

    /**
     * themeF0 and themeJ0 build the same (b0, b0) pair as this method.
     */
    public final ColorToken themeU() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.b0, com.valvorix.common.common_resources.ColorResources.b0);
    }

    public final ColorToken themeV() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.f0, com.valvorix.common.common_resources.ColorResources.d0);
    }

    public final ColorToken themeW() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.Z, com.valvorix.common.common_resources.ColorResources.Z);
    }

    public final ColorToken themeX() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.n0, com.valvorix.common.common_resources.ColorResources.n0);
    }

    public final ColorToken themeY() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.g0, com.valvorix.common.common_resources.ColorResources.e0);
    }

    /**
     * This is (t, q), and themeLq0 repeats it. themeN0, themeLa0, themeLc0, themeLe0, themeLq and
     * themeLx use the reverse, (q, t). Keep the order when editing any of them.
     */
    public final ColorToken themeZ() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.t, com.valvorix.common.common_resources.ColorResources.q);
    }

    /**
     * This is the reverse of themeF, which builds (X, Z).
     */
    public final ColorToken themeC0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.Z, com.valvorix.common.common_resources.ColorResources.X);
    }

    public final ColorToken themeA0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.Z, com.valvorix.common.common_resources.ColorResources.Z);
    }

    public final ColorToken themeB0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.X, com.valvorix.common.common_resources.ColorResources.Z);
    }

    public final ColorToken themeD0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.c0, com.valvorix.common.common_resources.ColorResources.c0);
    }

    public final ColorToken themeE0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.r, com.valvorix.common.common_resources.ColorResources.r);
    }

    public final ColorToken themeF0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.b0, com.valvorix.common.common_resources.ColorResources.b0);
    }

    public final ColorToken themeJ0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.b0, com.valvorix.common.common_resources.ColorResources.b0);
    }

    public final ColorToken themeK0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.g0, com.valvorix.common.common_resources.ColorResources.e0);
    }

    public final ColorToken themeL0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.X, com.valvorix.common.common_resources.ColorResources.Z);
    }

    public final ColorToken themeM0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.Z, com.valvorix.common.common_resources.ColorResources.X);
    }

    public final ColorToken themeN0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.q, com.valvorix.common.common_resources.ColorResources.t);
    }

    public final ColorToken themeO0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.w, com.valvorix.common.common_resources.ColorResources.w);
    }

    /**
     * (r, s) occurs only here. Its reverse, (s, r), is used by themeE, themeLr0 and themeLv.
     */
    public final ColorToken themeP0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.r, com.valvorix.common.common_resources.ColorResources.s);
    }

    public final ColorToken themeQ0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.Z, com.valvorix.common.common_resources.ColorResources.Z);
    }

    public final ColorToken themeR0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.X, com.valvorix.common.common_resources.ColorResources.Z);
    }

    public final ColorToken themeS0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.Z, com.valvorix.common.common_resources.ColorResources.X);
    }

    public final ColorToken themeLa0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.q, com.valvorix.common.common_resources.ColorResources.t);
    }

    public final ColorToken themeLb() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.X, com.valvorix.common.common_resources.ColorResources.n);
    }

    public final ColorToken themeLb0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.v, com.valvorix.common.common_resources.ColorResources.p);
    }

    public final ColorToken themeLc() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.o, com.valvorix.common.common_resources.ColorResources.o);
    }

    public final ColorToken themeLc0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.q, com.valvorix.common.common_resources.ColorResources.t);
    }

    public final ColorToken themeLd() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.Z, com.valvorix.common.common_resources.ColorResources.n);
    }

    public final ColorToken themeLd0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.v, com.valvorix.common.common_resources.ColorResources.p);
    }

    public final ColorToken themeLe() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.v, com.valvorix.common.common_resources.ColorResources.p);
    }

    public final ColorToken themeLe0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.q, com.valvorix.common.common_resources.ColorResources.t);
    }

    public final ColorToken themeLf() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.X, com.valvorix.common.common_resources.ColorResources.Z);
    }

    public final ColorToken themeLf0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.f0, com.valvorix.common.common_resources.ColorResources.d0);
    }

    public final ColorToken themeLg() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.y, com.valvorix.common.common_resources.ColorResources.y);
    }

    public final ColorToken themeLg0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.g0, com.valvorix.common.common_resources.ColorResources.e0);
    }

    /**
     * This is the only method whose first argument is u.
     */
    public final ColorToken themeLh() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.u, com.valvorix.common.common_resources.ColorResources.X);
    }

    public final ColorToken themeLh0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.X, com.valvorix.common.common_resources.ColorResources.Z);
    }

    public final ColorToken themeLi() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.g0, com.valvorix.common.common_resources.ColorResources.e0);
    }

    public final ColorToken themeLi0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.Z, com.valvorix.common.common_resources.ColorResources.X);
    }

    public final ColorToken themeLj() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.Z, com.valvorix.common.common_resources.ColorResources.Z);
    }

    public final ColorToken themeLj0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.v, com.valvorix.common.common_resources.ColorResources.p);
    }

    public final ColorToken themeLk() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.d, com.valvorix.common.common_resources.ColorResources.d);
    }

    public final ColorToken themeLk0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.X, com.valvorix.common.common_resources.ColorResources.Z);
    }

    public final ColorToken themeLl() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.X, com.valvorix.common.common_resources.ColorResources.X);
    }

    public final ColorToken themeLl0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.g0, com.valvorix.common.common_resources.ColorResources.e0);
    }

    /**
     * This is the only method that passes Y. Apart from that second argument, it matches the many
     * (X, Z) methods.
     */
    public final ColorToken themeLm() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.X, com.valvorix.common.common_resources.ColorResources.Y);
    }

    public final ColorToken themeLm0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.X, com.valvorix.common.common_resources.ColorResources.Z);
    }

    public final ColorToken themeLn() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.Z, com.valvorix.common.common_resources.ColorResources.Z);
    }

    public final ColorToken themeLn0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.s, com.valvorix.common.common_resources.ColorResources.s);
    }

    public final ColorToken themeLo() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.w, com.valvorix.common.common_resources.ColorResources.w);
    }

    public final ColorToken themeLo0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.q, com.valvorix.common.common_resources.ColorResources.q);
    }

    public final ColorToken themeLp() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.Z, com.valvorix.common.common_resources.ColorResources.Z);
    }

    public final ColorToken themeLp0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.z, com.valvorix.common.common_resources.ColorResources.z);
    }

    public final ColorToken themeLq() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.q, com.valvorix.common.common_resources.ColorResources.t);
    }

    /**
     * Same argument order as themeZ, and the reverse of the adjacent themeLq.
     */
    public final ColorToken themeLq0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.t, com.valvorix.common.common_resources.ColorResources.q);
    }

    public final ColorToken themeLr() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.X, com.valvorix.common.common_resources.ColorResources.Z);
    }

    public final ColorToken themeLr0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.s, com.valvorix.common.common_resources.ColorResources.r);
    }

    public final ColorToken themeLs() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.g0, com.valvorix.common.common_resources.ColorResources.e0);
    }

    public final ColorToken themeLs0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.Z, com.valvorix.common.common_resources.ColorResources.Z);
    }

    public final ColorToken themeLt() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.m0, com.valvorix.common.common_resources.ColorResources.m0);
    }

    public final ColorToken themeLt0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.f0, com.valvorix.common.common_resources.ColorResources.d0);
    }

    public final ColorToken themeLu() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.Z, com.valvorix.common.common_resources.ColorResources.n);
    }

    public final ColorToken themeLu0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.X, com.valvorix.common.common_resources.ColorResources.Z);
    }

    public final ColorToken themeLv() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.s, com.valvorix.common.common_resources.ColorResources.r);
    }

    public final ColorToken themeLv0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.s, com.valvorix.common.common_resources.ColorResources.s);
    }

    public final ColorToken themeLw() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.X, com.valvorix.common.common_resources.ColorResources.Z);
    }

    public final ColorToken themeLw0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.x, com.valvorix.common.common_resources.ColorResources.x);
    }

    public final ColorToken themeLx() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.q, com.valvorix.common.common_resources.ColorResources.t);
    }

    public final ColorToken themeLx0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.v, com.valvorix.common.common_resources.ColorResources.p);
    }

    public final ColorToken themeLy() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.X, com.valvorix.common.common_resources.ColorResources.Z);
    }

    public final ColorToken themeLy0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.f0, com.valvorix.common.common_resources.ColorResources.d0);
    }

    public final ColorToken themeLz() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.X, com.valvorix.common.common_resources.ColorResources.Z);
    }

    public final ColorToken themeLz0() {
        return new ColorToken(com.valvorix.common.common_resources.ColorResources.g0, com.valvorix.common.common_resources.ColorResources.e0);
    }
}
