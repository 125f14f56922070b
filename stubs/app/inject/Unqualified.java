// Stand-in for Firebase components' Qualified.Unqualified, which firebase-components keeps
// package-private: the marker that app/inject/Qualified stores when a type has no qualifier.
package app.inject;

@interface Unqualified {
}
