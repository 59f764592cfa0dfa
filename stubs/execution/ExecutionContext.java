// Stands in for the HttpClient library's HttpContext; the files only carry one along with a request.
package execution;

public interface ExecutionContext {
}
