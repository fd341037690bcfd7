// Stand-in for dnsjava's ValidatingResolver (dnssec, from 3.5 on), a DNSSEC validation engine: a
// plain one that trusts the zone keys it is given, with the completion steps that MessageStep and
// KeyStep call.
package org.xbill.DNS.dnssec;

import static java.util.concurrent.CompletableFuture.completedFuture;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.xbill.DNS.Flags;
import org.xbill.DNS.Message;
import org.xbill.DNS.Name;

public final class ValidatingResolver {
    /** Zone keys by zone name. */
    public final Map<Name, KeyEntry> keys = new HashMap<>();

    /** The key of the closest enclosing zone of name that has one, or null. */
    public KeyEntry keyFor(Name name) {
        for (Name n = name; ; n = new Name(n, 1)) {
            KeyEntry key = keys.get(n);
            if (key != null || n.labels() <= 1) {
                return key;
            }
        }
    }

    private static int statusFor(KeyEntry key) {
        return key == null ? SMessage.INSECURE : key.good ? SMessage.SECURE : SMessage.BOGUS;
    }

    /** Rates the response by the key of its question's zone. */
    public static Object validateResponse(Void v, Message request, SMessage response, ValidatingResolver resolver) {
        // Rates the whole response by the question name's key alone and never looks at its
        // records, unlike dnsjava, which sorts the response and validates its RRsets section by
        // section.
        response.status = statusFor(resolver.keyFor(request.getQuestion().getName()));
        return completedFuture(response);
    }

    /** A response that was not proven secure is bogus. */
    public static Object bogusUnlessSecure(Void v, Message request, SMessage response, ValidatingResolver resolver) {
        if (response.status != SMessage.SECURE) {
            response.status = SMessage.BOGUS;
        }
        return completedFuture(response);
    }

    /** The reply to the request: the response under the request's id, with AD set only when secure. */
    public static Object buildReply(Void v, Message request, SMessage response, ValidatingResolver resolver) {
        Message reply = response.message.clone();
        reply.getHeader().setID(request.getHeader().getID());
        if (response.status == SMessage.SECURE) {
            reply.getHeader().setFlag(Flags.AD);
        } else {
            reply.getHeader().unsetFlag(Flags.AD);
        }
        return completedFuture(reply);
    }

    /** Checks one RRset against the key: counted when secure, otherwise the response is bogus. */
    public static Object verifyRRset(ValidatingResolver resolver, SRRset set, SMessage response, AtomicInteger verified, KeyEntry key) {
        // Secure here needs only a good key whose zone encloses the RRset's name, and no RRSIG is
        // checked; dnsjava's ValidatingResolver verifies the RRset's signatures against the zone's
        // DNSKEYs.
        boolean secure = key != null && key.good && set.getName().subdomain(key.name);
        set.status = secure ? SMessage.SECURE : SMessage.BOGUS;
        if (secure) {
            verified.incrementAndGet();
        } else {
            response.status = SMessage.BOGUS;
        }
        return completedFuture(secure);
    }

    /** Like verifyRRset, but an RRset of a zone without a key leaves it and the response insecure. */
    public static Object verifyRRsetOrInsecure(ValidatingResolver resolver, SRRset set, SMessage response, AtomicInteger verified, KeyEntry key) {
        if (key == null) {
            set.status = SMessage.INSECURE;
            response.status = SMessage.INSECURE;
            return completedFuture(true);
        }
        return verifyRRset(resolver, set, response, verified, key);
    }

    /** The key for name; without one the response is insecure. */
    public static Object findKey(ValidatingResolver resolver, SMessage response, Name name, Message request, Void v) {
        KeyEntry key = resolver.keyFor(name);
        if (key == null) {
            response.status = SMessage.INSECURE;
        }
        return completedFuture(key);
    }
}
