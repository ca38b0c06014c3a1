/*
 * Starts a Spring context from InitialDiscoveryConfigure, then prints what each DiscverySupport
 * lookup returns for the key given as the first command-line argument. The context stays open
 * until all four lookups have printed.
 */
package com.lc.ibps.cloud;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.lc.ibps.cloud.config.InitialDiscoveryConfigure;
import com.lc.ibps.cloud.constants.DiscverySupport;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class DiscoveryExample {
	public static void main(String[] args) throws Exception {
		try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(InitialDiscoveryConfigure.class)) {
			// With no argument this throws ArrayIndexOutOfBoundsException. For an unsupported key,
			// isValid prints false and fromKey then throws.
			String key = args[0];
			System.out.println("isValid: " + DiscverySupport.isValid(key));
			System.out.println("getValids: " + DiscverySupport.getValids());
			// Jackson turns the returned constant into JSON, so its fields are printed and not
			// just its name.
			System.out.println("fromKey: " + new ObjectMapper().writeValueAsString(DiscverySupport.fromKey(key)));
			System.out.println("getNotFromKey: " + DiscverySupport.getNotFromKey(key));
		}
	}
}
