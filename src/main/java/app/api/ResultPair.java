/*
 * Keeps an ApiRequest and an untyped companion value together in two final fields.
 */
package app.api;

public final class ResultPair {
    public final ApiRequest result;
    public final Object value;
    public ResultPair(ApiRequest response, Object obj) {
        this.result = response;
        this.value = obj;
    }
}
