package dralalio.launcher;

import static org.junit.Assert.*;

import android.net.Uri;
import android.os.*;

import app.bridge.*;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.io.File;
import java.util.*;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import kotlin.jvm.internal.IntCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The library parts of issue 11, each on input of its own. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    @Test
    public void waiterReturnsOnReportedEventAndWaitsOutOtherwise() {
        AnalyticsService service = new AnalyticsService();
        AnalyticsEventWaiter waiter = new AnalyticsEventWaiter(new AnalyticsProvider(service, null), 5, TimeUnit.SECONDS);
        service.registerListener(waiter);
        long start = System.nanoTime();
        waiter.logEvent("_ae", new Bundle());
        assertTrue(waiter.received);
        assertTrue(System.nanoTime() - start < TimeUnit.SECONDS.toNanos(5));

        AnalyticsEventWaiter lonely = new AnalyticsEventWaiter(new AnalyticsProvider(service, null), 200, TimeUnit.MILLISECONDS);
        start = System.nanoTime();
        lonely.logEvent("_ae", new Bundle());
        assertFalse(lonely.received);
        assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(200));
    }

    @Test
    public void requireCachesFunctionsAndFailsWithFactoryMessage() {
        Map<String, Callable<? extends JsValue>> factories = new HashMap<>();
        factories.put("Math", () -> new NamedFunction("Math") {
            @Override public JsValue call(Interpreter interpreter, List<JsValue> args) { return this; }
        });
        factories.put("Broken", () -> { throw new Exception("no"); });
        RequireFunction require = new RequireFunction(new AnalyticsProvider(null, factories));
        Interpreter interpreter = value -> value;
        JsValue math = require.call(interpreter, List.of(new JsValue("Math")));
        assertSame(math, require.call(interpreter, List.of(new JsValue("Math"))));
        assertSame(JsValue.UNDEFINED, require.call(interpreter, List.of(new JsValue("Nope"))));
        assertEquals("Failed to create API implementation: Broken", assertThrows(IllegalStateException.class,
                () -> require.call(interpreter, List.of(new JsValue("Broken")))).getMessage());
    }

    @Test
    public void longStackIsTrimmed() {
        StackTraceElement[] stack = new StackTraceElement[2000];
        Arrays.fill(stack, new StackTraceElement("C", "m", "C.java", 1));
        assertTrue(new StackTraceTrimmer(1024).trimStackTrace(stack).length <= 1024);
    }

    @Test
    public void retryRedispatchesOnceThenReachesCallback() {
        int[] runs = {0};
        List<TaskResult> results = new ArrayList<>();
        new DeferredTask() {
            @Override public TaskResult run() { runs[0]++; return TaskStatus.RETRY; }
        }.dispatch(Runnable::run, results::add);
        assertEquals(2, runs[0]);
        assertEquals(List.of(TaskStatus.RETRY), results);
    }

    @Test
    public void arraysDecodeWithKotlinxDeserializers() {
        assertEquals(List.of("a", "b"), decode(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), "a", "b"));
        assertEquals(List.of(1, 2, 3), decode(BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE), "1", "2", "3"));
    }

    private static <T> List<T> decode(KSerializer<T> element, String... contents) {
        List<JsonElement> items = new ArrayList<>();
        for (String content : contents) items.add(new JsonPrimitive(content));
        return new IndexedListDecoder(new Json(), new JsonArray(items))
                .decodeSerializableValue(BuiltinSerializersKt.ListSerializer(element));
    }

    @Test
    public void settingAnItemCopiesTheSharedEmptyList() {
        ItemListMessage message = (ItemListMessage) ItemListMessage.getDefaultInstance().dynamicMethod(4, null, null);
        assertSame(MessageArrayList.EMPTY, message.getFirstItemList());
        assertThrows(IndexOutOfBoundsException.class, () -> ItemListMessage.setFirstItem(message, 0, new FirstItem()));
        assertNotSame(MessageArrayList.EMPTY, message.getFirstItemList());
        assertTrue(((MessageList<FirstItem>) message.getFirstItemList()).isMutable());
    }

    @Test
    public void accountReadsBackEveryFieldSkippingUnknownOnes() {
        Parcel parcel = Parcel.obtain();
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, 3);
        String[] strings = {"id", "token", "e@x", "Ann B", null, "code", null, "uid"};
        for (int field = 2; field <= 9; field++) SafeParcelWriter.writeString(parcel, field, strings[field - 2], false);
        SafeParcelWriter.writeParcelable(parcel, 6, Uri.parse("http://x/p"), 0, false);
        SafeParcelWriter.writeLong(parcel, 8, 77L);
        SafeParcelWriter.writeString(parcel, 99, "unknown", false);
        SafeParcelWriter.writeTypedList(parcel, 10, List.of(new Scope("email")), false);
        SafeParcelWriter.writeString(parcel, 11, "Ann", false);
        SafeParcelWriter.writeString(parcel, 12, "B", false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        parcel.setDataPosition(0);
        GoogleSignInAccount a = (GoogleSignInAccount) new GoogleSignInAccountCreator().createFromParcel(parcel);
        assertEquals(List.of(3, "id", "token", "e@x", "Ann B", "http://x/p", "code", 77L, "uid", "email", "Ann", "B"),
                List.of(a.getVersionCode(), a.getId(), a.getIdToken(), a.getEmail(), a.getDisplayName(), a.getPhotoUrl().toString(),
                        a.getServerAuthCode(), a.getExpirationTimeSecs(), a.getObfuscatedIdentifier(),
                        a.getGrantedScopes().get(0).getScopeUri(), a.getGivenName(), a.getFamilyName()));
    }

    @Test
    public void chunkCallbackClosesTheDescriptor() throws Exception {
        boolean[] closed = {false};
        Bundle result = new Bundle();
        result.putParcelable("chunk_file_descriptor", new ParcelFileDescriptor(ParcelFileDescriptor.open(
                File.createTempFile("chunk", null), ParcelFileDescriptor.MODE_READ_ONLY)) {
            @Override public void close() { closed[0] = true; }
        });
        new ChunkDescriptorCallback(null, null).onResult(result, new Bundle());
        assertTrue(closed[0]);
    }

    @Test
    public void adapterRefusesSocketsItDoesNotSupport() throws Exception {
        SSLSocket socket = (SSLSocket) SSLSocketFactory.getDefault().createSocket();
        AndroidSocketAdapter adapter = new AndroidSocketAdapter();
        assertFalse(adapter.isSupported());
        assertFalse(adapter.isSupported(socket));
        assertNull(adapter.getSelectedProtocol(socket));
    }

    @Test
    public void nonNullOriginIsTrueUnlessItsSourceSetsIt() {
        assertTrue(new NonNullOriginFlag().get());
        FlagSources source = FlagSources.forPackage("com.google.android.gms.measurement");
        source.values.put("measurement.client.properties.non_null_origin", false);
        assertFalse(new NonNullOriginFlag().get());
        source.values.clear();
    }
}
