package v4;

import android.accounts.Account;

import collection.SmallSet;

import java.util.Map;

import signin.SignInOptions;

/**
 * Stand-in for the client settings: it keeps what it is built from.
 */
public final class ClientConfig {
    public final Account account;
    public final SmallSet scopes;
    public final Map optionalApis;
    public final String realClientPackage;
    public final String realClientClass;
    public final SignInOptions signInOptions;

    /**
     * Only stores its arguments, whereas the library's client settings also combines required
     * scopes with those of the optional APIs.
     */
    public ClientConfig(Account account, SmallSet scopes, Map optionalApis, String realClientPackage, String realClientClass, SignInOptions signInOptions) {
        this.account = account;
        this.scopes = scopes;
        this.optionalApis = optionalApis;
        this.realClientPackage = realClientPackage;
        this.realClientClass = realClientClass;
        this.signInOptions = signInOptions;
    }
}
