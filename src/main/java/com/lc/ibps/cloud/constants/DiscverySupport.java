/*
 * Lists the supported service-discovery frameworks, each pairing a lookup key with a discovery
 * client class name and package prefixes. Key lookups ignore case: fromKey throws for an unknown
 * key, isValid returns false instead, and getNotFromKey validates the key and then collects the
 * remaining constants.
 */
package com.lc.ibps.cloud.constants;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Jackson writes each constant as a JSON object of its getter properties rather than as its name.
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum DiscverySupport {
	/**
	 * Eureka
	 * Consul
	 * Zookeeper
	 * Nacos
	 */
	EUREKA("eureka","org.springframework.cloud.netflix.eureka.EurekaDiscoveryClient",new String[]{"com.netflix.discovery"})
	,CONSUL("consul","org.springframework.cloud.consul.discovery.ConsulDiscoveryClient",new String[]{"com.ecwid.consul"})
	,ZOOKEEPER("zookeeper","org.springframework.cloud.zookeeper.discovery.ZookeeperDiscoveryClient",new String[]{"com.netflix.discovery"})
	,NACOS("nacos","org.springframework.cloud.alibaba.nacos.discovery.NacosDiscoveryClient",new String[]{"com.netflix.discovery"})
	;

	private final String key;
	private final String clazz;
	private final String[] packages;


    DiscverySupport(String key, String clazz, String[] packages) {
        this.key = key;
		this.clazz = clazz;
        this.packages = packages;
    }

    public String getKey() {
        return key;
    }

	public String getClazz() {
		return clazz;
	}

	public String[] getPackages() {
		return packages;
	}

	/**
	 * Returns a fixed-size list of every constant in declaration order.
	 */
	public static List<DiscverySupport> getValids() {
        return Arrays.asList(values());
    }
    /**
     * A key such as "Consul" yields CONSUL; a null or unknown key matches no constant and ends in
     * the exception.
     */
    public static DiscverySupport fromKey(String key){
        for(DiscverySupport discverySupport:values()){
            if(discverySupport.key.equalsIgnoreCase(key)) {
                return discverySupport;
            }
        }
        throw new RuntimeException("No support discovery framework of " + key);
    }

    /**
     * The null check makes a null key return false rather than reaching the comparison.
     */
    public static boolean isValid(String key){

        for(DiscverySupport discverySupport:DiscverySupport.values()){
            if(key!=null && discverySupport.key.equalsIgnoreCase(key)){
                return true;
            }
        }
        return false;
    }
	/**
	 * For "eureka" the result is CONSUL, ZOOKEEPER and NACOS in declaration order.
	 */
	public static List<DiscverySupport> getNotFromKey(String key) {
		// validates the key, throws if unsupported
		DiscverySupport.fromKey(key);
		List<DiscverySupport> result=new ArrayList<>();
		for(DiscverySupport discverySupport:values()){
			if(!discverySupport.key.equalsIgnoreCase(key)){
				result.add(discverySupport);
			}
		}
		return result;
	}
}
