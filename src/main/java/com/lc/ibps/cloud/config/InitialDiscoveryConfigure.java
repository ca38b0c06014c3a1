/*
 * Marks an empty Spring configuration class that declares no beans.
 */
package com.lc.ibps.cloud.config;

import org.springframework.context.annotation.Configuration;

@Configuration
public class InitialDiscoveryConfigure {

}
