package state

/**
 * What ValtaNexFragment keeps in its disposables field (made in onCreate, made again in initViews
 * when cleared). No code reads it and the tree holds nothing else of it, so it has no members.
 */
class FragmentState
