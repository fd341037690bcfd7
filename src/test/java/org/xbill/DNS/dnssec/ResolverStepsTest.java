/*
 * Exercises MessageStep and KeyStep. Each step is built in one of several constructor forms, some
 * with an integer kind, and is applied like a function that returns a CompletableFuture stage. The
 * steps share the resolver's key map and the response SMessage, whose status they change. JUnit
 * builds a fresh instance for each test, so that state is shared only within one test, and the
 * order of the calls inside a test matters.
 */
package org.xbill.DNS.dnssec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.xbill.DNS.DClass;
import org.xbill.DNS.Flags;
import org.xbill.DNS.Message;
import org.xbill.DNS.Name;
import org.xbill.DNS.Record;
import org.xbill.DNS.TXTRecord;
import org.xbill.DNS.Type;

public class ResolverStepsTest {
    private final ValidatingResolver resolver = new ValidatingResolver();
    private final SMessage response = new SMessage(new Message());

    /**
     * Joins the stage that a step returns, so an assertion sees its settled value; the raw cast
     * fails with ClassCastException if a step returns any other kind of stage.
     */
    private static Object done(Object stage) {
        return ((CompletableFuture) stage).join();
    }

    @Test
    public void messageStepsRunByKind() throws Exception {
        Name zone = Name.fromString("example.com.");
        // A secure key entry for the zone, which the steps are expected to find for names below
        // example.com.
        resolver.keys.put(zone, new KeyEntry(zone, true));
        Message request = Message.newQuery(Record.newRecord(Name.fromString("www.example.com."), Type.TXT, DClass.IN));
        // Kind 0 is expected to mark the response SECURE and to complete with that same response
        // object.
        assertSame(response, done(new MessageStep(resolver, response, request, 0).apply(null)));
        assertEquals(SMessage.SECURE, response.status);
        // The form that takes the request and then the response builds a reply Message, which sets
        // the AD flag after the response was found secure.
        Message reply = (Message) done(new MessageStep(resolver, request, response).apply(null));
        assertTrue(reply.getHeader().getFlag(Flags.AD));
        response.status = SMessage.INSECURE;
        // Kind 1 turns the INSECURE status set just above into BOGUS.
        new MessageStep(resolver, response, request, 1).apply(null);
        assertEquals(SMessage.BOGUS, response.status);
        // andThen chains a further function, and the value of the chain is that function's result.
        assertEquals("after", new MessageStep(resolver, request, response).andThen(r -> "after").apply(null));
        // Any input other than null fails with ClassCastException, so these steps take no real
        // input.
        assertThrows(ClassCastException.class, () -> new MessageStep(resolver, request, response).apply("not void"));
    }

    @Test
    public void keyStepsRunByKind() throws Exception {
        Name zone = Name.fromString("example.com.");
        KeyEntry good = new KeyEntry(zone, true);
        resolver.keys.put(zone, good);
        Name www = Name.fromString("www.example.com.");
        SRRset set = new SRRset(new TXTRecord(www, DClass.IN, 300, "v"));
        AtomicInteger verified = new AtomicInteger();
        // Kind 0 checks the set against the given key entry: a good entry completes with true and
        // adds one to the counter.
        assertEquals(true, done(new KeyStep(resolver, set, response, verified, 0).apply(good)));
        assertEquals(1, verified.get());
        // An entry built with false completes with false and marks the shared response BOGUS.
        assertEquals(false, done(new KeyStep(resolver, set, response, verified, 0).apply(new KeyEntry(zone, false))));
        assertEquals(SMessage.BOGUS, response.status);
        // Kind 1 marks the set itself INSECURE.
        new KeyStep(resolver, set, response, verified, 1).apply(null);
        assertEquals(SMessage.INSECURE, set.status);
        // The form that takes a response, a name and a message looks up a key entry: it finds the
        // zone's entry for a name below example.com and null for a name in no known zone.
        assertSame(good, done(new KeyStep(resolver, response, www, new Message()).apply(null)));
        assertNull(done(new KeyStep(resolver, response, Name.fromString("other.org."), new Message()).apply(null)));
    }
}
