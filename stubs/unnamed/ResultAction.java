// Stand-in for an androidx internal (unreached fragments); called members only.
package unnamed;

public final class ResultAction {
    public ResultAction(ResultHolder holder, MainController activity) {
    }
}
