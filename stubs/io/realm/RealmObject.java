// Stand-in for Realm Java (io.realm.RealmObject): base of the classes the Realm stand-in stores.
package io.realm;

public abstract class RealmObject {
}
