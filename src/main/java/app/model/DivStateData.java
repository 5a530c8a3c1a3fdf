/*
 * Final-field record of a state div's 30 values, kept as public fields in constructor argument
 * order. DivStateNode holds it in the tree, and getId reads n so the state div can be looked up by
 * id.
 */
package app.model;

import java.util.List;

/**
 * Fields of a state div in declaration order: n is its id and s its states (DivPatchChild).
 */
public final class DivStateData implements DivIdentifiable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;
    public final Object l;
    public final Object m;
    public final Object n;
    public final Object o;
    public final Object p;
    public final Object q;
    public final Object r;
    /**
     * This is a raw List, so readers cast its elements before use. The constructor keeps the list
     * it was given, not a copy.
     */
    public final List s;
    public final Object t;
    public final Object u;
    public final Object v;
    public final Object w;
    public final Object x;
    public final Object y;
    public final Object z;
    public final Object A;
    public final Object B;
    public final Object C;
    public final Object D;

    /**
     * The constructor is positional with no checks, so nulls are stored. The list is the
     * nineteenth argument, and any misordering shifts every later field.
     */
    public DivStateData(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k, Object l, Object m, Object n, Object o, Object p, Object q, Object r, List s, Object t, Object u, Object v, Object w, Object x, Object y, Object z, Object A, Object B, Object C, Object D) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
    }

    @Override
    public String getId() {
        // A null n gives a null id; a non-String value in n throws ClassCastException.
        return (String) this.n;
    }
}
