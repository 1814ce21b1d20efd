/*
 * JUnit tests on Robolectric for app.bridge classes: an analytics event waiter, a require function
 * for script values, a stack trimmer, a retrying task, a JSON list decoder, a message's item list,
 * a sign-in account parcel creator, a chunk descriptor callback, an instance registry, a socket
 * adapter and a flag. Each test builds its inputs directly and checks one rule. The tests that
 * write to shared maps clear them at the end, so later tests start empty.
 */
package dralalio.launcher;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;
import static kotlinx.serialization.builtins.BuiltinSerializersKt.*;
import static org.junit.Assert.*;

import android.net.Uri;
import android.os.*;

import app.bridge.*;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.util.*;
import java.util.concurrent.*;

import javax.net.ssl.*;

import kotlin.jvm.internal.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The parts taken over from libraries: analytics, script functions, serialization, messages, parcels, sockets and flags. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    @Test
    public void waiterReturnsOnReportedEvent() {
        var service = new AnalyticsService();
        var provider = new AnalyticsProvider(service, null);
        // This waiter is registered with the service, so its own logged event is seen within the
        // 5-second limit. The second waiter is never registered and gives up after 1 ms with
        // received false.
        var waiter = new AnalyticsEventWaiter(provider, 5, TimeUnit.SECONDS);
        service.registerListener(waiter);
        waiter.logEvent("_ae", new Bundle());
        assertTrue(waiter.received);
        var lonely = new AnalyticsEventWaiter(provider, 1, TimeUnit.MILLISECONDS);
        lonely.logEvent("_ae", new Bundle());
        assertFalse(lonely.received);
    }

    @Test
    public void requireCachesFunctions() {
        Map<String, Callable<? extends JsValue>> factories =
                Map.of("Math", () -> new RequireFunction(null), "Broken", () -> { throw new Exception(); });
        var require = new RequireFunction(new AnalyticsProvider(null, factories));
        Interpreter same = value -> value;
        var math = List.of(new JsValue("Math"));
        // Two calls with the same name return one object, so the factory result is cached. An
        // unknown name yields UNDEFINED, and a factory that throws surfaces as an
        // IllegalStateException naming the API.
        assertSame(require.call(same, math), require.call(same, math));
        assertSame(JsValue.UNDEFINED, require.call(same, List.of(new JsValue("Nope"))));
        assertEquals("Failed to create API implementation: Broken", assertThrows(IllegalStateException.class,
                () -> require.call(same, List.of(new JsValue("Broken")))).getMessage());
    }

    @Test
    public void longStackIsTrimmed() {
        var stack = new StackTraceElement[2000];
        Arrays.fill(stack, new StackTraceElement("C", "m", "C.java", 1));
        // 2000 identical frames are cut down to the limit of 1024 given to the trimmer.
        assertEquals(1024, new StackTraceTrimmer(1024).trimStackTrace(stack).length);
    }

    @Test
    public void retryRedispatchesOnce() {
        List<TaskResult> results = new ArrayList<>();
        new DeferredTask() {
            @Override public TaskResult run() { results.add(null); return TaskStatus.RETRY; }
        }.dispatch(Runnable::run, results::add);
        // Runnable::run executes on the calling thread, so dispatch finishes before the assertion.
        // The expected list reads: null from the first run, null from the one rerun, then the
        // RETRY result handed to the callback.
        assertEquals(Arrays.asList(null, null, TaskStatus.RETRY), results);
    }

    @Test
    public void arraysDecodeEachPrimitiveKind() {
        var array = new JsonArray(List.of(new JsonPrimitive("1"), new JsonPrimitive("2")));
        assertEquals(List.of("1", "2"), new IndexedListDecoder(new Json(), array)
                .decodeSerializableValue(ListSerializer(serializer(StringCompanionObject.INSTANCE))));
        assertEquals(List.of(1, 2), new IndexedListDecoder(new Json(), array)
                .decodeSerializableValue(ListSerializer(serializer(IntCompanionObject.INSTANCE))));
        // 4000000000 is beyond the int range, so this checks that the long serializer reads it in
        // full. Each primitive arrives as a JSON string and is converted according to the element
        // serializer.
        assertEquals(List.of(4000000000L, 5L), decode(ListSerializer(serializer(LongCompanionObject.INSTANCE)), "4000000000", "5"));
        assertEquals(List.of(true, false), decode(ListSerializer(serializer(BooleanCompanionObject.INSTANCE)), "true", "false"));
        assertEquals(List.of(1.5), decode(ListSerializer(serializer(DoubleCompanionObject.INSTANCE)), "1.5"));
    }

    private static <T> T decode(kotlinx.serialization.DeserializationStrategy<T> strategy, String... items) {
        List<JsonElement> elements = new ArrayList<>();
        for (String item : items) {
            elements.add(new JsonPrimitive(item));
        }
        return new IndexedListDecoder(new Json(), new JsonArray(elements)).decodeSerializableValue(strategy);
    }

    @Test
    public void settingAnItemOnTheDefaultCopiesItsList() {
        var message = ItemListMessage.getDefaultInstance();
        // Index 0 is out of range on the empty default list, yet by the time the call throws it
        // has already replaced the shared EMPTY list with the message's own copy.
        assertThrows(IndexOutOfBoundsException.class, () -> ItemListMessage.setFirstItem(message, 0, new FirstItem()));
        assertNotSame(MessageArrayList.EMPTY, message.getFirstItemList());
    }

    @Test
    public void accountReadsBackEveryField() {
        var parcel = Parcel.obtain();
        int header = beginObjectHeader(parcel);
        writeInt(parcel, 1, 3);
        // Fields 2 to 12 take these strings in order. The nulls at fields 6, 8 and 10 are not
        // written, and those ids are written afterwards as a Uri, a long and a scope list.
        String[] strings = {"a", "b", "c", "d", null, "e", null, "f", null, "g", "h"};
        for (int field = 2; field <= 12; field++) writeString(parcel, field, strings[field - 2], false);
        writeParcelable(parcel, 6, Uri.parse("x:p"), 0, false);
        writeLong(parcel, 8, 77L);
        // Id 99 is unknown to the creator and is passed over. Because fields 6, 8 and 10 are
        // written late, the assertion shows that values are read by field id rather than by
        // position.
        writeString(parcel, 99, "?", false);
        writeTypedList(parcel, 10, List.of(new Scope("s")), false);
        finishObjectHeader(parcel, header);
        parcel.setDataPosition(0);
        var a = (GoogleSignInAccount) new GoogleSignInAccountCreator().createFromParcel(parcel);
        assertEquals(List.of(3, "a", "b", "c", "d", "x:p", "e", 77L, "f", "s", "g", "h"),
                List.of(a.getVersionCode(), a.getId(), a.getIdToken(), a.getEmail(), a.getDisplayName(), a.getPhotoUrl().toString(),
                        a.getServerAuthCode(), a.getExpirationTimeSecs(), a.getObfuscatedIdentifier(),
                        a.getGrantedScopes().get(0).getScopeUri(), a.getGivenName(), a.getFamilyName()));
    }

    @Test
    public void chunkCallbackHandsOnItsDescriptorAndClosesOneNobodyWaitsFor() throws Exception {
        boolean[] closed = {false};
        var descriptor = new ParcelFileDescriptor(ParcelFileDescriptor.open(
                File.createTempFile("chunk", null), ParcelFileDescriptor.MODE_READ_ONLY)) {
            @Override public void close() { closed[0] = true; }
        };
        var result = new Bundle();
        result.putParcelable("chunk_file_descriptor", descriptor);
        var pending = new TaskCompletionSource<ParcelFileDescriptor>();
        var callback = new ChunkDescriptorCallback(null, pending);
        // The first result completes the pending task with the descriptor and leaves it open. The
        // second finds the task already complete and closes its descriptor, which the overridden
        // close records.
        callback.onResult(result, null);
        assertSame(descriptor, pending.getTask().getResult());
        assertFalse(closed[0]);
        callback.onResult(result, null);
        assertTrue(closed[0]);
    }

    @Test
    public void registryReturnsTheInstanceOfTheAskedId() {
        var registry = new InstanceRegistry();
        InstanceRegistry.instances.put("a", registry);
        assertSame(registry, InstanceRegistry.getInstance(null, "a"));
        InstanceRegistry.instances.clear();
    }

    @Test
    public void socketAdapterRefusesUnsupported() throws Exception {
        var adapter = new AndroidSocketAdapter();
        // Both the no-argument check and the check on a default SSLSocket report unsupported.
        assertFalse(adapter.isSupported() || adapter.isSupported((SSLSocket) SSLSocketFactory.getDefault().createSocket()));
    }

    @Test
    public void nonNullOriginDefaultsToTrue() {
        assertTrue(new NonNullOriginFlag().get());
        var values = FlagSources.forPackage("com.google.android.gms.measurement").values;
        // Putting false under the flag's key in the measurement package's values overrides the
        // true default, and clearing the values afterwards restores it for other tests.
        values.put("measurement.client.properties.non_null_origin", false);
        assertFalse(new NonNullOriginFlag().get());
        values.clear();
    }
}
