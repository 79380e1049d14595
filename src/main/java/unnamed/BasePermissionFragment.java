/*
 * Declares no members, so it behaves exactly like the PermissionFragment it extends.
 */
package unnamed;

import com.tormezo.shangangjinfu.common.ui.PermissionFragment;

public class BasePermissionFragment extends PermissionFragment {

}
