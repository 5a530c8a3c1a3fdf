// Stand-in for FairBid SDK's com.fyber.fairbid.common.concurrency.VerifiableSettableFuture: a settable future made through its factory.
package com.fyber.fairbid.common.concurrency;

public class VerifiableSettableFuture<V> extends SettableFuture<V> {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    public static final class Factory {
        private Factory() {
        }

        public static <V> VerifiableSettableFuture<V> create(Companion companion) {
            return new VerifiableSettableFuture<>();
        }
    }
}
