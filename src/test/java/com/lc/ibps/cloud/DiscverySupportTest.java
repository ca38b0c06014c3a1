/*
 * Checks how DiscverySupport resolves keys: lookups ignore case, and unknown keys are rejected
 * with a fixed message. It also pins the order of the supported constants, their exact JSON form,
 * and that the configuration package loads into a Spring context.
 */
package com.lc.ibps.cloud;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.lc.ibps.cloud.config.InitialDiscoveryConfigure;
import com.lc.ibps.cloud.constants.DiscverySupport;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import java.util.Arrays;

import static com.lc.ibps.cloud.constants.DiscverySupport.*;
import static org.junit.Assert.*;

public class DiscverySupportTest {
	/**
	 * fail throws AssertionError, which is not a RuntimeException, so a call that returns normally
	 * escapes the catch and fails the test. The message check pins the exact wording for the
	 * unknown key etcd.
	 */
	private static void assertUnsupported(Runnable call) {
		try {
			call.run();
			fail("expected RuntimeException");
		} catch (RuntimeException e) {
			assertEquals("No support discovery framework of etcd", e.getMessage());
		}
	}

	@Test
	public void fromKeyIgnoresCaseAndRejectsUnknown() {
		// assertSame needs the identical constant, so "Consul" must resolve to CONSUL itself, not
		// to an equal copy.
		assertSame(CONSUL, DiscverySupport.fromKey("Consul"));
		assertUnsupported(() -> DiscverySupport.fromKey("etcd"));
	}

	@Test
	public void isValidOnlyForSupportedKeys() {
		assertTrue(DiscverySupport.isValid("ZOOKEEPER"));
		assertFalse(DiscverySupport.isValid("etcd"));
		// A null key must give false rather than throw.
		assertFalse(DiscverySupport.isValid(null));
	}

	@Test
	public void getValidsListsAllInOrder() {
		// List equality depends on order, so the constants must be returned in this sequence.
		assertEquals(Arrays.asList(EUREKA, CONSUL, ZOOKEEPER, NACOS), DiscverySupport.getValids());
	}

	@Test
	public void getNotFromKeyLeavesOutTheNamedOne() {
		// "NaCoS" drops NACOS, and the other three keep their order.
		assertEquals(Arrays.asList(EUREKA, CONSUL, ZOOKEEPER), DiscverySupport.getNotFromKey("NaCoS"));
		assertUnsupported(() -> DiscverySupport.getNotFromKey("etcd"));
	}

	@Test
	public void writesConstantAsJsonObject() throws Exception {
		// Comparing whole strings fixes the field order key, clazz, packages and the lower-case
		// key value.
		assertEquals("{\"key\":\"eureka\",\"clazz\":\"org.springframework.cloud.netflix.eureka.EurekaDiscoveryClient\","
				+ "\"packages\":[\"com.netflix.discovery\"]}", new ObjectMapper().writeValueAsString(EUREKA));
	}

	@Test
	public void configurationLoadsInSpringContext() {
		// Passing a package name makes Spring scan that package instead of registering the class
		// directly.
		try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(InitialDiscoveryConfigure.class.getPackage().getName())) {
			assertNotNull(context.getBean(InitialDiscoveryConfigure.class));
		}
	}
}
