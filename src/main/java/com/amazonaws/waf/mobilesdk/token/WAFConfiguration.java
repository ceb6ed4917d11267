/*
 * Holds validated settings for token refresh, retries and the token cookie, and creates them only
 * through a staged builder. builder() hands out a WAFConfigurationBuilder typed as
 * ApplicationIntegrationURL, so callers must set the integration URL and then the domain name
 * before they can reach the optional setters and build(). The builder only records values. The
 * private constructor checks every range and format, derives the normalized URL and the cookie
 * domain, and throws IllegalArgumentException on bad input. Lombok's @Getter exposes each field as
 * a read-only getter.
 */
package com.amazonaws.waf.mobilesdk.token;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import lombok.Getter;

@Getter
public class WAFConfiguration {
    private long tokenRefreshDelaySec;
    private long maxErrorTokenRefreshDelayMSec;
    private String applicationIntegrationURL;
    /**
     * Built from the trimmed string rather than taken from the builder, so it always matches
     * applicationIntegrationURL.
     */
    private URL applicationIntegrationURLObject;
    /**
     * Between 0 and 100 inclusive when the builder sets it, and Integer.MAX_VALUE when the builder
     * leaves it null.
     */
    private int maxRetryCount;
    private boolean backgroundRefreshEnabled;
    private boolean setTokenCookie;
    private String domainName;
    /**
     * domainName with a leading dot, so example.com becomes .example.com.
     */
    private String cookieDomain;
    private String tokenCookiePath;

    private WAFConfiguration(WAFConfigurationBuilder builder) {
        // Both bounds are inclusive: 88 and 300 pass, while 87 and 301 throw. The builder's
        // default of 88 is the lowest accepted value.
        if(builder.tokenRefreshDelaySec > 300 || builder.tokenRefreshDelaySec < 88) {
            throw new IllegalArgumentException(String.format("Token Refresh delay must be >= %d and <= %d seconds but found %d", 88, 300, builder.tokenRefreshDelaySec));
        }

        // Accepts 1 to 30000 ms. Zero or a negative value is rejected.
        if(builder.maxErrorTokenRefreshDelayMSec <= 0 || builder.maxErrorTokenRefreshDelayMSec > 30000){
            throw new IllegalArgumentException(String.format("Max retry delay must be > 0 and <= %d milli seconds", 30000));
        }

        try{
            if (builder.applicationIntegrationURL != null) {
                String url = builder.applicationIntegrationURL;
                if (url.endsWith("/")) {
                    url = url.substring(0, url.length() - 1);
                }
                this.applicationIntegrationURL = url;
                this.applicationIntegrationURLObject = new URL(this.applicationIntegrationURL);
            } else if (builder.applicationIntegrationURLObject != null) {
                String url = builder.applicationIntegrationURLObject.toString();
                if (url.endsWith("/")) {
                    url = url.substring(0, url.length() - 1);
                }
                this.applicationIntegrationURL = url;
                this.applicationIntegrationURLObject = new URL(this.applicationIntegrationURL);
            } else {
                throw new IllegalArgumentException("Mandatory field Application Integration URL is missing");
            }
        }catch (MalformedURLException exception){
            throw new IllegalArgumentException("Found malformed application integration url", exception);
        }

        try {
            String testUri = builder.domainName;

            URI domain1 = new URI(testUri);
            if(domain1.getScheme() != null) {
                throw new IllegalArgumentException("Domain Name isn't valid as it contains scheme");
            }

            if(domain1.getQuery() != null  && !domain1.getQuery().isEmpty()) {
               throw  new IllegalArgumentException("Domain Name isn't valid as it contains query");
            }

            URI domain2 = new URI("http://" + testUri);
            if(domain2.getPath() != null && !domain2.getPath().isEmpty()){
                throw  new IllegalArgumentException("Domain Name isn't valid as it contains path");
            }
            if(domain2.getPort() != -1){
                throw  new IllegalArgumentException("Domain Name isn't valid as it contains port");
            }
        }catch (URISyntaxException e) {
            throw new IllegalArgumentException("Domain Name provided isn't a valid URI string", e);
        }

        // The builder defaults to "/". The check applies only when the caller overrides it.
        if (!builder.tokenCookiePath.startsWith("/")) {
            throw new IllegalArgumentException("tokenCookiePath should start with /");
        }

        this.domainName = builder.domainName;
        this.cookieDomain = "." + builder.domainName;
        this.setTokenCookie = builder.setTokenCookie;
        this.tokenCookiePath = builder.tokenCookiePath;
        this.tokenRefreshDelaySec = builder.tokenRefreshDelaySec;

        // A null count means no limit. A set value outside 0 to 100 is rejected, even though the
        // assignments above have already run.
        if (builder.maxRetryCount != null) {
            if (builder.maxRetryCount > 100 || builder.maxRetryCount < 0) {
                throw new IllegalArgumentException(String.format("Max retry before return callback must be < %d and >=  0", 100));
            }
            this.maxRetryCount = builder.maxRetryCount;
        } else {
            this.maxRetryCount = Integer.MAX_VALUE;
        }

        this.maxErrorTokenRefreshDelayMSec = builder.maxErrorTokenRefreshDelayMSec ;
        this.backgroundRefreshEnabled = builder.backgroundRefreshEnabled;
    }

    /**
     * Implements all three stage interfaces, so each setter returns this same object. The
     * interface types control which calls the caller may make next.
     */
    static class WAFConfigurationBuilder implements ApplicationIntegrationURL, Build, DomainName{
        /**
         * Defaults apply to anything the caller never sets.
         */
        private long tokenRefreshDelaySec = 88;
        /**
         * Null, not zero, marks unlimited retries, because zero is a valid explicit count.
         */
        private Integer maxRetryCount = null;
        private long maxErrorTokenRefreshDelayMSec = 5000;
        private boolean backgroundRefreshEnabled = true;
        private boolean setTokenCookie = true;
        private String applicationIntegrationURL;
        private URL applicationIntegrationURLObject;
        private String domainName;
        private String tokenCookiePath = "/";

        @Override
        public WAFConfigurationBuilder tokenRefreshDelaySec(long tokenRefreshDelaySec) {
            this.tokenRefreshDelaySec = tokenRefreshDelaySec;
            return this;
        }

        @Override
        public WAFConfigurationBuilder maxErrorTokenRefreshDelayMSec(long maxErrorTokenRefreshDelayMSec) {
            this.maxErrorTokenRefreshDelayMSec = maxErrorTokenRefreshDelayMSec;
            return this;
        }

        @Override
        public WAFConfigurationBuilder maxRetryCount(Integer maxRetryCount) {
            this.maxRetryCount = maxRetryCount;
            return this;
        }

        @Override
        public WAFConfigurationBuilder backgroundRefreshEnabled(boolean backgroundRefreshEnabled) {
            this.backgroundRefreshEnabled = backgroundRefreshEnabled;
            return this;
        }

        @Override
        public WAFConfigurationBuilder setTokenCookie(boolean setTokenCookie) {
            this.setTokenCookie = setTokenCookie;
            return this;
        }

        @Override
        public WAFConfigurationBuilder tokenCookiePath(String tokenCookiePath) {
            this.tokenCookiePath = tokenCookiePath;
            return this;
        }

        @Override
        public DomainName applicationIntegrationURL(String applicationIntegrationURL) {
            this.applicationIntegrationURL = applicationIntegrationURL;
            return this;
        }

        @Override
        public DomainName applicationIntegrationURL(URL applicationIntegrationURL) {
            this.applicationIntegrationURLObject = applicationIntegrationURL;
            return this;
        }

        @Override
        public WAFConfigurationBuilder domainName(String domainName) {
            this.domainName = domainName;
            return this;
        }

        @Override
        public WAFConfiguration build() {
            return new WAFConfiguration(this);
        }

        /**
         * Private, so code outside WAFConfiguration gets a builder only through builder().
         */
        private WAFConfigurationBuilder(){
        }
    }

    public static ApplicationIntegrationURL builder(){
        return new WAFConfigurationBuilder();
    }

    /**
     * First stage: an integration URL must be supplied before anything else.
     */
    public interface ApplicationIntegrationURL{
        DomainName applicationIntegrationURL(String applicationIntegrationURL);
        DomainName applicationIntegrationURL(URL applicationIntegrationURL);
    }

    /**
     * Second stage: after the domain name, the optional setters and build() become available.
     */
    public interface DomainName {
        Build domainName(String domainName);
    }

    public interface Build {
        Build tokenRefreshDelaySec(long tokenRefreshDelaySec);
        Build maxErrorTokenRefreshDelayMSec(long maxErrorTokenRefreshDelayMSec);
        Build maxRetryCount(Integer maxRetryCount);
        Build backgroundRefreshEnabled(boolean backgroundRefreshEnabled);
        Build setTokenCookie(boolean setTokenCookie);
        Build tokenCookiePath(String tokenCookiePath);
        WAFConfiguration build();
    }

}
