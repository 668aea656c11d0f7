package fit.quavevo.ssiapppro.mvp.model;

/**
 * The data of the auth/oauth/token reply.
 */
public class VerificationCodeBean {

    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
