/*
 * Drives the web-service framework against stub HTTP servers that start before each test. It
 * covers the sample screen's button, ClientManager, ServiceExecuter's parameters and headers over
 * GET and POST, HTTPS with a keystore, and the descriptor tables and parsers. Asynchronous results
 * travel through the listener into the static queue, and reply() pumps the main looper until one
 * arrives. Reset.all() after each test clears the singletons, so one test's ClientManager instance
 * cannot leak into the next.
 */
package com.meltaro.wsconsumerfw;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.meltaro.wsconnectionfw.R;
import com.meltaro.wsconsumerfw.connection.consumer.ServiceExecuter;
import com.meltaro.wsconsumerfw.connection.consumer.ServiceExecuter.RequestMethod;
import com.meltaro.wsconsumerfw.connection.consumer.client.TheConnectionClient;
import com.meltaro.wsconsumerfw.connection.consumer.client.manager.ClientManager;
import com.meltaro.wsconsumerfw.connection.consumer.client.sample.SampleData;
import com.meltaro.wsconsumerfw.connection.consumer.datamodel.ComponentList;
import com.meltaro.wsconsumerfw.connection.consumer.datamodel.onUpdateViewListener;
import com.meltaro.wsconsumerfw.connection.data.ServiceDescriptor;
import com.meltaro.wsconsumerfw.consumer.parser.GenericComponentListParser;
import com.meltaro.wsconsumerfw.consumer.parser.PrimitiveParser;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.SampleStub;
import stubs.StubServers;
import testsupport.Reset;

@RunWith(RobolectricTestRunner.class)
public class WsFrameworkTest {

	/**
	 * Static, because the activity that Robolectric builds reaches the queue only through the
	 * static listener.
	 */
	static final LinkedBlockingQueue<Object> replies = new LinkedBlockingQueue<Object>();
	/**
	 * A null result is queued as the string "null", because LinkedBlockingQueue rejects null
	 * elements.
	 */
	static final onUpdateViewListener listener = r -> replies.add(r == null ? "null" : r);
	final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Passes every result the real screen gets on to the test queue as well.
	 */
	public static class SpyActivity extends MainActivity {
		@Override
		public void updateView(Object responseResult) {
			super.updateView(responseResult);
			listener.updateView(responseResult);
		}
	}

	@Before
	public void setUp() throws Exception {
		StubServers.start();
		replies.clear();
	}

	@After
	public void tearDown() throws Exception {
		Reset.all();
	}

	/**
	 * Up to 300 rounds of idling the main looper and then polling for 100 ms, about 30 s in all.
	 * Idling is needed so that callbacks posted to the main thread run.
	 */
	static Object reply() throws InterruptedException {
		for (int i = 0; i < 300; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Object r = replies.poll(100, TimeUnit.MILLISECONDS);
			if (r != null)
				return r;
		}
		throw new AssertionError("no reply");
	}

	@Test
	public void sampleScreenButtonUploadsLauncherIcon() throws Exception {
		SpyActivity activity = Robolectric.buildActivity(SpyActivity.class).setup().get();
		activity.findViewById(R.id.btnTest).performClick();
		String answer = (String) reply();
		// The stub answers with the file name and its size. Excluding a leading 0 means the
		// uploaded launcher icon had bytes.
		assertTrue(answer, answer.startsWith("file imageUpload.jpg ") && !answer.startsWith("file imageUpload.jpg 0"));
	}

	@Test
	public void clientManagerCallsAnswerWithTheServersReply() throws Exception {
		// with no instance yet, the plain getInstance gives one on the sample descriptor
		ClientManager.getInstance().getAllSampleData(listener);
		assertEquals(Boolean.TRUE, reply());
		// the sample descriptor says POST everywhere; GET here for getAllMessages
		ClientManager manager = ClientManager.getInstance(context, new ServiceDescriptor() {
			@Override
			protected void initServiceTable() {
				super.initServiceTable();
				systemServices.put(SIMPLE_SERVICE, ServiceExecuter.RequestMethod.GET);
			}
		});
		// The one argument is sent under the name the descriptor lists for SIMPLE_SERVICE,
		// pageNumber.
		manager.execute(ServiceDescriptor.SIMPLE_SERVICE, new Object[] { "مها" }, listener);
		// SIMPLE_SERVICE has no parser, so the raw body comes back with its newline.
		assertEquals("false\n", reply());
		assertEquals("GET", SampleStub.lastMethod);
		assertEquals("مها", SampleStub.lastFields.get("pageNumber"));
		// LARGE_SERVICE keeps POST from the sample table, and its JSON is parsed into a
		// ComponentList.
		manager.execute(ServiceDescriptor.LARGE_SERVICE, new Object[] { "mona" }, listener);
		ComponentList<?> list = (ComponentList<?>) reply();
		assertEquals(3, list.getCount());
		assertEquals("POST", SampleStub.lastMethod);
		assertEquals("mona", SampleStub.lastFields.get("userName"));

		manager.isUserExist(new SampleData("mona"), listener);
		assertEquals(Boolean.TRUE, reply());
		manager.isUserExist(new SampleData("nobody"), listener);
		assertEquals(Boolean.FALSE, reply());
		manager.getAllSampleData(listener);
		assertEquals(Boolean.TRUE, reply());
		manager.uploadPhoto(new SampleData("mona"), listener);
		String answer = (String) reply();
		// Both files are sent with their sizes, followed by the sample's form fields, one line
		// each.
		assertTrue(answer, answer.matches("file 1\\.jpg \\d+\nfile 2\\.jpg \\d+\nsampleId=1\nsampleAddress=Cairo\n"));
	}

	@Test
	public void paramsAndHeadersGoByGetAndPost() throws Exception {
		// One executer is reused: added params and headers stay for every execute until
		// clearAllParams.
		ServiceExecuter executer = new ServiceExecuter();
		executer.addParam("userName", "مها");
		// The space and the ampersand must come back unchanged, which checks the encoding for both
		// methods.
		executer.addParam("x", "a b&c");
		executer.addHeader("X-Token", "t1");
		for (RequestMethod method : RequestMethod.values()) {
			executer.execute(ServiceDescriptor.SIMPLE_SERVICE, method, context);
			assertEquals("true\n", executer.getResponse());
			assertEquals(method.name(), SampleStub.lastMethod);
			assertEquals("a b&c", SampleStub.lastFields.get("x"));
			assertEquals("t1", SampleStub.lastHeaders.getFirst("X-Token"));
		}
		executer.clearAllParams();
		executer.execute(ServiceDescriptor.SIMPLE_SERVICE, RequestMethod.GET, context);
		// With no userName the stub answers false.
		assertEquals("false\n", executer.getResponse());
		assertTrue(SampleStub.lastFields.isEmpty());
		// a request that fails keeps nothing of the one before
		executer.execute("http://localhost:1/", RequestMethod.GET, context);
		// With no connection the response code stays 0.
		assertEquals(0, executer.getResponseCode());
		assertThrows(IOException.class, executer::getResponse);
	}

	@Test
	public void httpsGoesThroughTheTrustStore() throws Exception {
		// The server's key is read from localhost.p12 with the password the framework's KeyStore
		// class hands out. The client must then accept that certificate through its own trust
		// store.
		char[] password = com.meltaro.wsconsumerfw.connection.data.KeyStore.getKeyStorePassword().toCharArray();
		KeyStore keys = KeyStore.getInstance("PKCS12");
		keys.load(new FileInputStream(StubServers.dataDir.resolve("localhost.p12").toFile()), password);
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keys, password);
		SSLContext ssl = SSLContext.getInstance("TLS");
		// Null trust managers and a null random source make SSLContext use its defaults.
		ssl.init(kmf.getKeyManagers(), null, null);
		// Port 0 lets the system pick a free port. The URL below is built from the port actually
		// bound.
		HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		SampleStub.register(server);
		server.start();
		try {
			ServiceExecuter executer = new ServiceExecuter();
			executer.addParam("userName", "ahmed");
			String url = "https://localhost:" + server.getAddress().getPort() + "/T7yaMasr/webresources/tmservice/getAllMessages";
			executer.execute(url, RequestMethod.POST, context);
			assertEquals("true\n", executer.getResponse());
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void descriptorTablesAndParsers() throws Exception {
		ServiceDescriptor descriptor = new ServiceDescriptor();
		// init() fills the tables, and the lookups below depend on it.
		descriptor.init();
		assertEquals(RequestMethod.POST, descriptor.getRequestType(ServiceDescriptor.LARGE_SERVICE));
		assertArrayEquals(new String[] { "pageNumber" }, descriptor.getRequestParams(ServiceDescriptor.SIMPLE_SERVICE));
		assertNull(descriptor.getParser(ServiceDescriptor.SIMPLE_SERVICE));
		assertNull(descriptor.getParser(ServiceDescriptor.UPLOAD_SERVLET));
		assertTrue(descriptor.getParser(ServiceDescriptor.LARGE_SERVICE) instanceof GenericComponentListParser);

		// one component without '[' is wrapped into a list
		ComponentList<?> one = (ComponentList<?>) new GenericComponentListParser().parse("{\"resultList\":{\"userName\":\"mona\"}}\n");
		assertEquals(1, one.getCount());
		assertEquals("{userName=mona}", one.getComponentAt(0).toString());

		PrimitiveParser primitive = new PrimitiveParser();
		// A boolean word followed by a newline becomes a Boolean. A bare word stays a String.
		assertEquals(Boolean.FALSE, primitive.parse("false\n"));
		assertEquals("true", primitive.parse("true"));

		// Anonymous subclass that can reach the protected shortReturnValue and
		// getShortBooleanResult. getResult is overridden to return null.
		var client = new TheConnectionClient(context, descriptor) {
			Object check(String value) {
				shortReturnValue = value;
				return getShortBooleanResult();
			}

			@Override
			public Object getResult() {
				return null;
			}
		};
		// Null gives null, and the same newline rule as PrimitiveParser holds.
		assertNull(client.check(null));
		assertEquals(Boolean.TRUE, client.check("true\n"));
		assertEquals("true", client.check("true"));
	}
}
