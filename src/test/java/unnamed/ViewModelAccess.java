package unnamed;

// Kotlin reads GameViewModel.currentPosition as the getter; tests set the state field here.
final class ViewModelAccess {
    static void setBoard(GameViewModel vm, ReversiBoard board) {
        vm.positionHistory.clear();
        vm.positionHistory.add(board);
        vm.currentPosition.setValue(board);
    }
}
