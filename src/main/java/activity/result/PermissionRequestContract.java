package activity.result;

import android.content.Context;
import android.content.Intent;

import d0.ServiceStarter;

import f.CapacityUtils;
import f.Checks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import la.ArrayUtils;
import la.CollectionUtils;
import la.EmptyMapHolder;
import la.MapUtils;

/**
 * Input is an array of permission names. The result maps each name to whether it was granted.
 */
public final class PermissionRequestContract extends ResultContract {
    @Override
    public Intent createIntent(Context context, Object obj) {
        String[] permissions = (String[]) obj;
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(permissions, "input");
        Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
        Checks.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
        return intent;
    }

    @Override
    public ResultRegistry getSynchronousResult(Context context, Object obj) {
        String[] permissions = (String[]) obj;
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(permissions, "input");
        // An empty request finishes at once with an empty map, and no intent is launched.
        if (permissions.length == 0) {
            return new ResultRegistry(EmptyMapHolder.INSTANCE, 0);
        }
        boolean allGranted = true;
        // A single permission whose check is non-zero makes this return null, so the request goes
        // through the intent.
        for (String permission : permissions) {
            if (ServiceStarter.checkPermission(context, permission) != 0) {
                allGranted = false;
                break;
            }
        }
        if (!allGranted) {
            return null;
        }
        int length = permissions.length;
        int mapCapacity = CapacityUtils.mapCapacity(length);
        // The map's initial capacity never goes below 16.
        int capacity = mapCapacity >= 16 ? mapCapacity : 16;
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (String permission : permissions) {
            // Duplicate names collapse into one entry. Insertion order follows the input.
            linkedHashMap.put(permission, Boolean.TRUE);
        }
        return new ResultRegistry(linkedHashMap, 0);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        Map map;
        // Any code other than -1 (RESULT_OK), a null intent or a missing extra yields an empty
        // map.
        if (resultCode != -1) {
            map = EmptyMapHolder.INSTANCE;
        } else if (intent == null) {
            map = EmptyMapHolder.INSTANCE;
        } else {
            String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (intArrayExtra == null || stringArrayExtra == null) {
                map = EmptyMapHolder.INSTANCE;
            } else {
                ArrayList arrayList = new ArrayList(intArrayExtra.length);
                for (int grantResult : intArrayExtra) {
                    // Only 0 counts as granted. For example, results [0, -1] become [true, false].
                    arrayList.add(Boolean.valueOf(grantResult == 0));
                }
                map = MapUtils.toMap(CollectionUtils.zip(ArrayUtils.toList(stringArrayExtra), arrayList));
            }
        }
        return map;
    }
}
