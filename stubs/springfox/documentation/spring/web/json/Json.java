/*
 * Stand-in for springfox's JSON holder (springfox-spring-web, a Spring server library the app's
 * build does not have): a piece of JSON text kept as it is, which value() returns (the fastjson
 * writer app.json2.JsonResponseWriter writes it out unchanged).
 */
package springfox.documentation.spring.web.json;

public class Json {
    private final String value;

    public Json(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
