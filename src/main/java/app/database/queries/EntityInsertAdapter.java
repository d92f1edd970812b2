/*
 * Binds one entity's fields to a prepared insert statement and supplies the matching SQL for seven
 * tables, chosen by a type code fixed at construction. Each constructor passes the database to
 * InsertAdapter and sets type to a value from 0 to 6. createQuery and bind then switch on that
 * same code, so the statement text and the bound parameters describe the same table. Parameters
 * are bound by 1-based position in the order of the column list in createQuery. Nullable strings
 * and blobs are bound as NULL, and booleans as 1 or 0.
 */
package app.database.queries;

import androidx.lifecycle.n0_2;

import com.github.shadowsocks.database.Profile;

import checks.NullChecks;

import app.compat.AppUtils;

import constraints.WorkConstraints;

import app.misc.TaggedDispatcher;

import profiles.ProfileStore;

import runtime.WorkRuntime;

import statements.BoundStatement;

import tasks.InsertAdapter;
import tasks.SqlDatabase;

public class EntityInsertAdapter extends InsertAdapter {
    // Selects which entity this adapter binds and which insert statement it uses.
    public final int type;

    /**
     * Type 4 selects the WorkTag insert, binding a TagRecord.
     */
    public EntityInsertAdapter(TaggedDispatcher dispatcher, SqlDatabase __db) {
        super(__db);
        this.type = 4;
    }

    /**
     * Type 3 selects the WorkSpec insert, binding a WorkSpecRecord.
     */
    public EntityInsertAdapter(WorkSpecStore dao, SqlDatabase __db) {
        super(__db);
        this.type = 3;
    }

    /**
     * Type 6 matches no case in either switch, so bind and createQuery take their default branches
     * and insert a Profile.
     */
    public EntityInsertAdapter(ProfileStore profileStore, SqlDatabase __db) {
        super(__db);
        this.type = 6;
    }

    /**
     * Type 5 selects the KeyValuePair insert; the overload with the extra third argument is what
     * yields 5 instead of 1.
     */
    public EntityInsertAdapter(KeyValueDao keyValueDao, SqlDatabase __db, androidx.appcompat.widget.t_2 unused) {
        super(__db);
        this.type = 5;
    }

    /**
     * Type 1 selects the SystemIdInfo insert, binding a SystemIdRecord.
     */
    public EntityInsertAdapter(KeyValueDao keyValueDao, SqlDatabase __db) {
        super(__db);
        this.type = 1;
    }

    /**
     * Type 0 selects the Dependency insert, binding a DependencyRecord.
     */
    public EntityInsertAdapter(n0_2 owner, SqlDatabase __db) {
        super(__db);
        this.type = 0;
    }

    /**
     * Type 2 selects the WorkProgress insert, binding a ProgressRecord.
     */
    public EntityInsertAdapter(WorkRuntime dao_Impl, SqlDatabase __db) {
        super(__db);
        this.type = 2;
    }

    @Override
    public void bind(BoundStatement statement, Object entity) {
        switch (this.type) {
            case 0: {
                // Position 1 takes workSpecId and position 2 takes prerequisiteId, matching the
                // column order `work_spec_id`, `prerequisite_id`.
                DependencyRecord dependency = (DependencyRecord) entity;
                String workSpecId = dependency.workSpecId;
                if (workSpecId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, workSpecId);
                }
                String prerequisiteId = dependency.prerequisiteId;
                if (prerequisiteId == null) {
                    statement.bindNull(2);
                    return;
                } else {
                    statement.bindString(2, prerequisiteId);
                    return;
                }
            }
            case 1: {
                SystemIdRecord systemIdInfo = (SystemIdRecord) entity;
                String workSpecId = systemIdInfo.workSpecId;
                if (workSpecId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, workSpecId);
                }
                // systemId is cast to long because bindLong is the integer binder used throughout.
                statement.bindLong(2, (long) systemIdInfo.systemId);
                return;
            }
            case 2: {
                ProgressRecord workProgress = (ProgressRecord) entity;
                String workSpecId = workProgress.workSpecId;
                if (workSpecId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, workSpecId);
                }
                // The progress object is turned into bytes by androidx.work.c_2.j; a null result
                // is stored as NULL at position 2.
                byte[] progress = androidx.work.c_2.j(workProgress.progress);
                if (progress == null) {
                    statement.bindNull(2);
                    return;
                } else {
                    statement.bindBlob(2, progress);
                    return;
                }
            }
            case 3: {
                WorkSpecRecord workSpec = (WorkSpecRecord) entity;
                String id = workSpec.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                // State is stored as the integer from AppUtils.workStateToInt, so the stored code
                // depends on that mapping. The same holds below for the backoff policy (11), the
                // out-of-quota policy (17) and the network type (18).
                statement.bindLong(2, (long) AppUtils.workStateToInt(workSpec.state));
                String workerClassName = workSpec.workerClassName;
                if (workerClassName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, workerClassName);
                }
                String inputMergerClassName = workSpec.inputMergerClassName;
                if (inputMergerClassName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, inputMergerClassName);
                }
                // Input and output go through the same byte conversion as progress, landing at
                // positions 5 and 6, each NULL when the conversion gives null.
                byte[] input = androidx.work.c_2.j(workSpec.input);
                if (input == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindBlob(5, input);
                }
                byte[] output = androidx.work.c_2.j(workSpec.output);
                if (output == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindBlob(6, output);
                }
                statement.bindLong(7, workSpec.initialDelay);
                statement.bindLong(8, workSpec.intervalDuration);
                statement.bindLong(9, workSpec.flexDuration);
                statement.bindLong(10, (long) workSpec.runAttemptCount);
                statement.bindLong(11, (long) AppUtils.backoffPolicyToInt(workSpec.backoffPolicy));
                statement.bindLong(12, workSpec.backoffDelayDuration);
                statement.bindLong(13, workSpec.periodStartTime);
                statement.bindLong(14, workSpec.minimumRetentionDuration);
                statement.bindLong(15, workSpec.scheduleRequestedAt);
                // Booleans are stored as integers; for example, runInForeground true binds 1 at
                // position 16 and false binds 0.
                statement.bindLong(16, workSpec.runInForeground ? 1 : 0);
                statement.bindLong(17, (long) AppUtils.outOfQuotaPolicyToInt(workSpec.outOfQuotaPolicy));
                WorkConstraints workConstraints = workSpec.constraints;
                // With constraints present, positions 18 to 25 come from them. Otherwise all eight
                // are bound NULL, so each of the 25 placeholders still gets a value.
                if (workConstraints != null) {
                    statement.bindLong(18, (long) AppUtils.networkTypeToInt(workConstraints.requiredNetworkType));
                    statement.bindLong(19, workConstraints.requiresCharging ? 1 : 0);
                    statement.bindLong(20, workConstraints.requiresDeviceIdle ? 1 : 0);
                    statement.bindLong(21, workConstraints.requiresBatteryNotLow ? 1 : 0);
                    statement.bindLong(22, workConstraints.requiresStorageNotLow ? 1 : 0);
                    statement.bindLong(23, workConstraints.triggerContentUpdateDelay);
                    statement.bindLong(24, workConstraints.triggerMaxContentDelay);
                    // The content URI triggers are serialized by AppUtils.serializeUriSet; a null
                    // result is stored as NULL at position 25.
                    byte[] contentUriTriggers = AppUtils.serializeUriSet(workConstraints.contentUriTriggers);
                    if (contentUriTriggers == null) {
                        statement.bindNull(25);
                        return;
                    } else {
                        statement.bindBlob(25, contentUriTriggers);
                        return;
                    }
                } else {
                    statement.bindNull(18);
                    statement.bindNull(19);
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                    statement.bindNull(23);
                    statement.bindNull(24);
                    statement.bindNull(25);
                    return;
                }
            }
            case 4: {
                TagRecord workTag = (TagRecord) entity;
                String tag = workTag.tag;
                if (tag == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, tag);
                }
                String workSpecId = workTag.workSpecId;
                if (workSpecId == null) {
                    statement.bindNull(2);
                    return;
                } else {
                    statement.bindString(2, workSpecId);
                    return;
                }
            }
            case 5: {
                // Positions 1 to 3 take fields a, b and c, matching the `key`, `valueType` and
                // `value` columns; b is cast to long and c is bound as a blob.
                com.github.shadowsocks.database.a_2 keyValuePair = (com.github.shadowsocks.database.a_2) entity;
                String key = keyValuePair.a;
                if (key == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, key);
                }
                statement.bindLong(2, (long) keyValuePair.b);
                byte[] value = keyValuePair.c;
                if (value == null) {
                    statement.bindNull(3);
                    return;
                } else {
                    statement.bindBlob(3, value);
                    return;
                }
            }
            default: {
                // The default branch handles type 6, and any other unmatched code, as a Profile
                // row with 21 parameters.
                Profile profile = (Profile) entity;
                // The id is always bound as a number. createQuery wraps it in nullif(?, 0), so an
                // id of 0 is inserted as NULL.
                statement.bindLong(1, profile.getId());
                if (profile.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, profile.getName());
                }
                if (profile.getHost() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, profile.getHost());
                }
                statement.bindLong(4, profile.getRemotePort());
                if (profile.getPassword() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, profile.getPassword());
                }
                if (profile.getMethod() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, profile.getMethod());
                }
                if (profile.getRoute() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, profile.getRoute());
                }
                if (profile.getRemoteDns() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, profile.getRemoteDns());
                }
                // Positions 9 to 13 store the five boolean flags as 1 or 0, in the order
                // proxyApps, bypass, udpdns, ipv6, metered.
                statement.bindLong(9, profile.getProxyApps() ? 1 : 0);
                statement.bindLong(10, profile.getBypass() ? 1 : 0);
                statement.bindLong(11, profile.getUdpdns() ? 1 : 0);
                statement.bindLong(12, profile.getIpv6() ? 1 : 0);
                statement.bindLong(13, profile.getMetered() ? 1 : 0);
                if (profile.getIndividual() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, profile.getIndividual());
                }
                if (profile.getPlugin() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, profile.getPlugin());
                }
                if (profile.getUdpFallback() == null) {
                    // udpFallback is nullable: it is NULL when absent and otherwise bound as its
                    // numeric value.
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, profile.getUdpFallback());
                }
                Profile.d_2 subscription = profile.getSubscription();
                // The subscription must be non-null here, since its field u is read and bound at
                // position 17.
                NullChecks.checkNotNull(subscription, "status");
                statement.bindLong(17, (long) subscription.u);
                statement.bindLong(18, profile.getTx());
                statement.bindLong(19, profile.getRx());
                statement.bindLong(20, (long) profile.getUserOrder());
                // pRes is the last column, at position 21, and is NULL when absent.
                String pRes = profile.getPRes();
                if (pRes == null) {
                    statement.bindNull(21);
                    return;
                } else {
                    statement.bindString(21, pRes);
                    return;
                }
            }
        }
    }

    @Override
    public String createQuery() {
        // Returns the statement text for the current type. The placeholder count equals the
        // highest position bind uses: 2 for Dependency, SystemIdInfo, WorkProgress and WorkTag, 3
        // for KeyValuePair, 25 for WorkSpec and 21 for Profile.
        switch (this.type) {
            case 0:
                // With OR IGNORE, a row that violates a uniqueness or other constraint is skipped
                // and the existing row is kept; the WorkSpec and WorkTag inserts behave the same.
                return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
            case 1:
                // With OR REPLACE, a conflicting existing row is deleted and the new one inserted,
                // so inserting an existing key again overwrites it.
                return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`system_id`) VALUES (?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
            case 3:
                return "INSERT OR IGNORE INTO `WorkSpec` (`id`,`state`,`worker_class_name`,`input_merger_class_name`,`input`,`output`,`initial_delay`,`interval_duration`,`flex_duration`,`run_attempt_count`,`backoff_policy`,`backoff_delay_duration`,`period_start_time`,`minimum_retention_duration`,`schedule_requested_at`,`run_in_foreground`,`out_of_quota_policy`,`required_network_type`,`requires_charging`,`requires_device_idle`,`requires_battery_not_low`,`requires_storage_not_low`,`trigger_content_update_delay`,`trigger_max_content_delay`,`content_uri_triggers`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `KeyValuePair` (`key`,`valueType`,`value`) VALUES (?,?,?)";
            default:
                // nullif(?, 0) turns a bound id of 0 into NULL. Any other id is kept, so with OR
                // REPLACE a profile with that id is overwritten.
                return "INSERT OR REPLACE INTO `Profile` (`id`,`name`,`host`,`remotePort`,`password`,`method`,`route`,`remoteDns`,`proxyApps`,`bypass`,`udpdns`,`ipv6`,`metered`,`individual`,`plugin`,`udpFallback`,`subscription`,`tx`,`rx`,`userOrder`,`pRes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }
}
